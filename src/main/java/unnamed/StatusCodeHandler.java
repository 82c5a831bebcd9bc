/*
 * Continues a task whose result is an Integer code. Any code other than 402 returns the task as it
 * is. A 402 starts TaskResolver.resolve with the held context, intent and newTask flag, and chains
 * TaggedTaskHandler kind 18 on an InlineExecutor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class StatusCodeHandler implements ResultHandler {

    public final Context context;
    public final Intent intent;
    public final boolean newTask;

    public StatusCodeHandler(final Context context, final Intent intent, final boolean newTask) {
        this.context = context;
        this.intent = intent;
        this.newTask = newTask;
    }

    /**
     * The result must be a non-null Integer, or the cast or intValue throws.
     */
    @Override
    public final Object handle(final SettableTask settableTask) {
        // only a 402 result is resolved further, anything else passes through
        if (((Integer) settableTask.getResult()).intValue() != 402) {
            return settableTask;
        }
        return TaskResolver.resolve(context, intent, newTask).then(new InlineExecutor(), new TaggedTaskHandler((byte) 18));
    }
}
