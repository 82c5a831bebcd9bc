/*
 * Renders one check item per option inside a composable content lambda, with kind choosing the
 * list. Kind 0 lists the strings in PatternUtils.PATTERNS and checks the one matching the config's
 * screenshotPolicy. Any other kind lists six duration choices and checks the one equal to
 * config.duration. For each item, a TaskRunnable is kept in a composer slot and rebuilt only when
 * one of the inputs it captures changes. That TaskRunnable is passed to AppComponents.CheckItem
 * with the label and the checked flag. When the composer reports nothing needs executing, both
 * branches skip to the group end instead.
 */
package unnamed;

import com.dranenor.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class DurationOptionsLambda implements Function3 {
    /**
     * Branch selector: 0 builds the pattern list, and every other value builds the duration list.
     */
    public final byte kind;
    public final ChannelState config;
    public final CoroutineScope onSelect;
    public final Function1 onDismiss;
    public final RealBackend scope;
    public final MutableLiveState callback;

    public DurationOptionsLambda(ChannelState config, CoroutineScope onSelect, Function1 suspendFunction1, RealBackend realBackend, MutableLiveState mutableLiveState, byte kind) {
        this.kind = kind;
        this.config = config;
        this.onSelect = onSelect;
        this.onDismiss = suspendFunction1;
        this.scope = realBackend;
        this.callback = mutableLiveState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        KUnit kUnit = KUnit.INSTANCE;
        EmptyMarker emptyMarkerINSTANCE = EmptyMarkers.INSTANCE;
        int i = 0;
        switch (b) {
            case 0:
                Composer size = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The second argument is false only when the masked flags equal exactly 16 (bit 4
                // set, bit 0 clear). When shouldExecute returns false, skipToGroupEnd keeps the
                // previous output.
                if (size.shouldExecute(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ArrayList arrayList = PatternUtils.PATTERNS;
                    int size2 = arrayList.size();
                    while (i < size2) {
                        Object next = arrayList.get(i);
                        i++;
                        String str = (String) next;
                        String str2 = this.config.screenshotPolicy;
                        str2.getClass();
                        GroupRequest.Companion.getClass();
                        // If GroupLookup resolves the stored policy to a GroupRequest, that
                        // request's name is compared with the option. Otherwise the raw policy
                        // string is compared.
                        GroupRequest groupRequestFindByName = GroupLookup.findByName(str2);
                        if (groupRequestFindByName != null) {
                            str2 = groupRequestFindByName.name;
                        }
                        boolean zEquals = str2.equals(str);
                        // The bitwise | makes every changed check run on each pass, so the
                        // composer's recorded inputs stay in step. With ||, the checks after the
                        // first true one would be skipped.
                        boolean zH = size.changedInstance(this.onSelect) | size.changed(this.onDismiss) | size.changedInstance(this.scope) | size.changedInstance(this.config) | size.changed(str);
                        Object objO = size.rememberedValue();
                        // The handler is rebuilt when any captured input changed, or when the slot
                        // is still empty on first composition.
                        if (zH || objO == emptyMarkerINSTANCE) {
                            MutableLiveState mutableLiveState = this.callback;
                            RealBackend realBackend = this.scope;
                            ChannelState channelState = this.config;
                            Function1 suspendFunction1 = this.onDismiss;
                            CoroutineScope workScope = this.onSelect;
                            // Tag 3 is passed for pattern options, while the duration branch
                            // passes tag 4 with the option's seconds value.
                            TaskRunnable taskRunnable = new TaskRunnable(workScope, mutableLiveState, realBackend, channelState, str, suspendFunction1, (byte) 3);
                            size.updateRememberedValue(taskRunnable);
                            objO = taskRunnable;
                        }
                        AppComponents.CheckItem(str, zEquals, false, (LazyProvider) objO, size, 0, 4);
                    }
                } else {
                    size.skipToGroupEnd();
                }
                return kUnit;
            default:
                Composer size3 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if (size3.shouldExecute(iIntValue2 & 1, (iIntValue2 & 17) != 16)) {
                    // Each entry pairs a label with seconds. The global default carries null and
                    // off carries 0, followed by 5 s, 60 s (1 min), 3600 s (1 h) and 86400 s (1
                    // day).
                    Pair[] pairArr = {new Pair(StringResources.stringResource(R.string.ttl_global_default, size3), null), new Pair(StringResources.stringResource(R.string.ttl_off, size3), 0L), new Pair("5s", 5L), new Pair("1m", 60L), new Pair("1h", 3600L), new Pair("1d", 86400L)};
                    for (Pair pair : (List<Pair>) ListUtils.asList(pairArr)) {
                        String str3 = (String) pair.getFirst();
                        Long l = (Long) pair.getSecond();
                        // The global-default row has a null value, so it is the checked row when
                        // config.duration is null.
                        boolean zEqual = ObjectsUtil.areEqual(this.config.duration, l);
                        // The option value l is among the inputs here, so each row's handler is
                        // keyed to its own duration.
                        boolean zH2 = size3.changedInstance(this.onSelect) | size3.changed(this.onDismiss) | size3.changedInstance(this.scope) | size3.changedInstance(this.config) | size3.changed(l);
                        Object objO2 = size3.rememberedValue();
                        if (zH2 || objO2 == emptyMarkerINSTANCE) {
                            MutableLiveState mutableLiveState2 = this.callback;
                            RealBackend realBackend2 = this.scope;
                            ChannelState channelState2 = this.config;
                            Function1 suspendFunction12 = this.onDismiss;
                            CoroutineScope workScope2 = this.onSelect;
                            TaskRunnable taskRunnable2 = new TaskRunnable(workScope2, mutableLiveState2, realBackend2, channelState2, l, suspendFunction12, (byte) 4);
                            size3.updateRememberedValue(taskRunnable2);
                            objO2 = taskRunnable2;
                        }
                        AppComponents.CheckItem(str3, zEqual, false, (LazyProvider) objO2, size3, 0, 4);
                    }
                } else {
                    size3.skipToGroupEnd();
                }
                return kUnit;
        }
    }
}
