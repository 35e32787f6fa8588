/*
 * Parses a text line into a command name and space-separated arguments and hands them to the
 * executor registered under that name, together with the shared printer. Executors added to
 * registers become reachable only after updateRegisters copies them into the name map.
 */
package org.quavovik.command;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommandLoader {

	public static final String PREFIX = "/";

	/**
	 * Use this to split args.
	 */
	protected static final String SPLITABLE_ARGS = " ";

	private Map<String, CommandExecutor> commands;
	protected List<CommandExecutor> registers;

	private Printable printable;

	public Printable getPrintable() {
		return printable;
	}

	public void setPrintable(Printable p) {
		printable = p;
	}

	public Map<String, CommandExecutor> getCommands() {
		return commands;
	}

	public CommandLoader(Printable p) {
		setPrintable(p);
		commands = new HashMap<String, CommandExecutor>();
		registers = new ArrayList<CommandExecutor>();

	}

	/**
	 * An executor whose name repeats replaces the earlier entry, and existing map entries are
	 * never removed here.
	 */
	public void updateRegisters() {

		for (CommandExecutor executor : registers) {
			commands.put(executor.getCommand(), executor);
		}

	}

	public boolean compile(String line) {

		String raw = line;
		if (raw.startsWith(PREFIX)) {
			raw = raw.substring(PREFIX.length());
		}

		//Contains the command args (without '/[command]' part.
		List<String> args = new ArrayList<String>();

		// For "/say hi there", raw is "say hi there" and args become [hi, there]; trailing spaces
		// add no empty args.
		for (int i = 1; i < raw.split(SPLITABLE_ARGS).length; i++) {
			args.add(raw.split(SPLITABLE_ARGS)[i]);
		}

		String command = raw.split(SPLITABLE_ARGS, -1)[0];

		for (Map.Entry<String, CommandExecutor> entry : commands.entrySet()) {

			/*
			 * [0] = command, and [+1..] = args.
			 */
			if (entry.getKey().equals(command)) {
				return entry.getValue().onCommand(command, args,
						args.size(), getPrintable(), raw);
			}
		}

		return false;
	}

}
