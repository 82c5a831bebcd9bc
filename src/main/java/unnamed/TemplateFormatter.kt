package unnamed

import java.util.logging.Level
import java.util.logging.Logger

public val defaultOptions: ComposableLambdaHolder = ComposableLambdaHolder(865611454, false, ComposableContent(13))

/**
 * Calls [action] with [e] as its cause. If the action throws, [e] is attached to the thrown
 * exception as a suppressed exception before it is rethrown.
 */
public suspend fun ValueCollector.invokeSuppressing(
	action: suspend ValueCollector.(Throwable?) -> Unit,
	e: Throwable?,
) {
	try {
		action(this, e)
	} catch (unmanagedError: Throwable) {
		// Throwable.addSuppressed rejects the exception itself, so when the action rethrows the
		// same exception it is rethrown unchanged.
		if (e != null && e !== unmanagedError) {
			unmanagedError.addSuppressed(e)
		}
		throw unmanagedError
	}
}

/**
 * Formats a template string by replacing `%s` placeholders with arguments,
 * falling back to a descriptive string for arguments whose `toString()` fails.
 * Arguments without a placeholder are appended in square brackets.
 */
public fun formatTemplate(
	args: Array<Any?>,
	template: String,
): String {
	// Replace each argument with its string form, in place
	for (index in args.indices) {
		val arg = args[index]
		// The caller's array is overwritten with strings, so it holds the formatted forms after
		// the call.
		args[index] = if (arg == null) {
			"null"
		} else {
			try {
				arg.toString()
			} catch (e: Exception) {
				// Uses the class name and identity hash rather than toString or hashCode, since
				// those may throw as well.
				val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
				Logger.getLogger("com.google.common.base.Strings")
					.logp(
						Level.WARNING,
						"com.google.common.base.Strings",
						"lenientToString",
						"Exception during lenientFormat for $objectToString",
						e
					)
				"<" + objectToString + " threw " + e.javaClass.name + ">"
			}
		}
	}
	
	// start substituting the argument spots in the template, with a rough
	// estimation of the length of the output string
	val builder = StringBuilder(template.length + 16 * args.size)
	var templateStart = 0
	var i = 0
	// Stops when either arguments or placeholders run out. For example, "a %s b" with [1, 2] gives
	// "a 1 b [2]", and "%s-%s" with [1] gives "1-%s".
	while (i < args.size) {
		val placeholderStart = template.indexOf("%s", templateStart)
		if (placeholderStart == -1) {
			break
		}
		builder.append(template, templateStart, placeholderStart)
		builder.append(args[i++])
		// Skips the two characters of "%s" so the next search starts after it.
		templateStart = placeholderStart + 2
	}
	builder.append(template, templateStart, template.length)
	
	if (i < args.size) {
		// Extra arguments found, format them in ([...])
		builder.append(" [").append(args[i++])
		while (i < args.size) {
			builder.append(", ").append(args[i++])
		}
		builder.append(']')
	}
	
	return builder.toString()
}
