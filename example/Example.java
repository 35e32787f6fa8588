/*
 * Wires two command executors into a CommandLoader and feeds it standard input, one compile call
 * per line until end of input. The constructor adds both executors to registers and then calls
 * updateRegisters, without which their names would not match. Colored output is printed after its
 * RGB components, and any line that compile rejects is reported.
 */
import java.awt.Color;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.List;

import org.quavovik.command.CommandExecutor;
import org.quavovik.command.CommandLoader;
import org.quavovik.command.Printable;
import org.quavovik.command.PrintableAdapter;

/**
 * A caller's part: a Printable on standard output, two executors, and typed lines.
 */
public class Example extends CommandLoader {

	public Example(Printable p) {
		super(p);
		registers.add(new CommandExecutor("say") {
			@Override
			public boolean onCommand(String command, List<String> args,
					int argumentsCount, Printable printer, String lineCode) {
				// With no arguments the command reports failure, so main prints its
				// unknown-or-failed message.
				if (argumentsCount == 0) {
					return false;
				}
				StringBuilder sb = new StringBuilder();
				for (String a : args) {
					// Rejoins the arguments with single spaces, so an empty argument from a
					// doubled space, as in say a  b, keeps both spaces.
					sb.append(sb.length() > 0 ? " " : "").append(a);
				}
				printer.append(sb.toString());
				return true;
			}
		});
		registers.add(new commandArgs());
		updateRegisters();
	}

	/** Named Args after its class; shows what compile handed over. */
	static class commandArgs extends CommandExecutor {
		@Override
		public boolean onCommand(String command, List<String> args,
				int argumentsCount, Printable printer, String lineCode) {
			StringBuilder sb = new StringBuilder(argumentsCount + " ");
			for (String a : args) {
				sb.append("[").append(a).append("]");
			}
			// For Args a  b this prints 3 [a][][b] Args a  b in green, since the line code is the
			// typed line without its leading slash.
			printer.append(sb + " " + lineCode, Color.GREEN);
			return true;
		}
	}

	public static void main(String[] argv) throws Exception {
		CommandLoader loader = new Example(new PrintableAdapter() {
			@Override
			public void append(String out) {
				System.out.println(out);
			}

			@Override
			public void append(String out, Color c) {
				System.out.println("[" + c.getRed() + "," + c.getGreen() + "," + c.getBlue() + "] " + out);
			}
		});
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		String line;
		while ((line = in.readLine()) != null) {
			if (!loader.compile(line)) {
				System.out.println("Unknown command or failed: " + line);
			}
		}
	}
}
