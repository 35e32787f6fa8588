/*
 * Both append methods do nothing, so subclasses override only what they need.
 */
package org.quavovik.command;

import java.awt.Color;

public abstract class PrintableAdapter implements Printable {

	@Override
	public void append(String out) {

	}

	@Override
	public void append(String out, Color color) {

	}
}
