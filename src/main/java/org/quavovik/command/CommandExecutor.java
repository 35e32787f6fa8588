package org.quavovik.command;

import java.util.List;

public abstract class CommandExecutor {

	private String commandName;

	/**
	 * 
	 * @return the command executor name.
	 */
	public String getCommand() {
		return commandName;
	}

	public CommandExecutor(final String command) {
		commandName = command;
	}

	/**
	 * Takes the name from the text after the first lowercase "command" in the simple class name,
	 * so commandHelp gives Help; a name without it throws ArrayIndexOutOfBoundsException.
	 */
	public CommandExecutor() {
		if (commandName == null) {
			// Gets the simple class name - the command's name.
			commandName = getClass().getSimpleName().split("command")[1];
		}
	}

	/**
	 * 
	 * @param command
	 *            The command name. (Without space!!!!)
	 * @param args
	 *            The command args (Without command name)
	 * @param argumentsCount
	 *            The command arguments size.
	 * @param printer
	 *            Command printer object.
	 * @param lineCode
	 *            the command line code
	 * @return true if done, false on fail.
	 */
	public abstract boolean onCommand(String command, List<String> args,
			int argumentsCount, Printable printer, String lineCode);
}
