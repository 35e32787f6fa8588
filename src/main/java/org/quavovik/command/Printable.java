package org.quavovik.command;

import java.awt.Color;

/**
 * Output sink handed to every executor through CommandLoader.compile.
 */
public interface Printable {

	/**
	 * Send msg to the customer.
	 *
	 * @param out  - message for printing.
	 * @param color - color...obvious.
	 */
	public void append(String out, Color color);

	/**
	 * Send msg to the customer.
	 *
	 * @param out  - message for printing.
	 */
	public void append(String out);

}
