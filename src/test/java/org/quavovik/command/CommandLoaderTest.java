/*
 * Tests how CommandLoader.compile parses a line and dispatches it to a registered CommandExecutor.
 * The printer records each output in out, and prefixes colored output with its red component. Say
 * records the arguments of its last onCommand call and returns a settable result. add registers an
 * executor and refreshes the loader so that the executor's name can match.
 */
package org.quavovik.command;

import static org.junit.Assert.*;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CommandLoaderTest {

	private List<String> out = new ArrayList<String>();

	private Printable printer = new PrintableAdapter() {
		@Override
		public void append(String o) {
			out.add(o);
		}

		@Override
		public void append(String o, Color c) {
			out.add(c.getRed() + o);
		}
	};

	private CommandLoader loader = new CommandLoader(printer);

	/** Records its last call and prints to the printer. */
	static class Say extends CommandExecutor {
		List<Object> call;
		boolean result = true;

		Say() {
		}

		Say(String name) {
			super(name);
		}

		@Override
		public boolean onCommand(String command, List<String> args,
				int argumentsCount, Printable p, String lineCode) {
			// Captures every argument so that a test can compare the whole call at once.
			call = Arrays.<Object> asList(command, args, argumentsCount, p, lineCode);
			p.append("x");
			p.append("y", Color.RED);
			return result;
		}
	}

	static class commandHelp extends Say {
	}

	static class Plain extends Say {
	}

	/**
	 * Adding to registers alone is not enough: noMatchGivesFalse shows that tell stays unknown
	 * without updateRegisters.
	 */
	private Say add(Say e) {
		loader.registers.add(e);
		loader.updateRegisters();
		return e;
	}

	@Test
	public void dispatchesByName() {
		Say say = add(new Say("say"));
		assertTrue(loader.compile("/say a b"));
		assertEquals(Arrays.asList("say", Arrays.asList("a", "b"), 2, printer, "say a b"), say.call);
		// Color.RED has a red component of 255, so the colored y is recorded as 255y.
		assertEquals(Arrays.asList("x", "255y"), out);
		say.result = false;
		say.call = null;
		// Without a leading slash the line still dispatches, and compile returns the executor's
		// false.
		assertFalse(loader.compile("say c"));
		assertEquals("say c", say.call.get(4));
	}

	@Test
	public void noMatchGivesFalse() {
		add(new Say("say"));
		loader.registers.add(new Say("tell"));
		assertFalse(loader.compile("/tell a"));
		// Name matching is case-sensitive.
		assertFalse(loader.compile("/Say a"));
		assertFalse(loader.compile("/  "));
	}

	@Test
	public void repeatedSpacesGiveEmptyArgs() {
		Say say = add(new Say("say"));
		loader.compile("/say a  b");
		assertEquals(Arrays.asList("a", "", "b"), say.call.get(1));
	}

	@Test
	public void nameFromClass() {
		Say help = add(new commandHelp());
		assertTrue(loader.compile("/Help"));
		assertNotNull(help.call);
		try {
			new Plain();
			fail();
		} catch (ArrayIndexOutOfBoundsException e) {
		}
	}

	@Test
	public void laterNameReplacesEarlier() {
		add(new Say("say"));
		Say later = add(new Say("say"));
		loader.compile("/say");
		assertNotNull(later.call);
	}
}
