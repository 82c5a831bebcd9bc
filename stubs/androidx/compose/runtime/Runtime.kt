// Compose runtime stand-in (plain stand-in, no compiler plugin): the composable functions that
// Kotlin composables call run on the current composer (unnamed.Composer), each in a group keyed
// by its call site, so remembered values keep their place across recompositions.
@file:JvmName("ComposeRuntimeKt")

package androidx.compose.runtime

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.Composer
import unnamed.MutableLiveState
import unnamed.RememberObserver

@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.TYPE,
    AnnotationTarget.TYPE_PARAMETER,
    AnnotationTarget.PROPERTY_GETTER,
)
annotation class Composable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class ReadOnlyComposable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Stable

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Immutable

/** The composer composing now. */
val currentComposer: Composer
    get() = Composer.current ?: error("Composable called outside a composition")

private val skipped = arrayOf("androidx.compose.", "androidx.activity.compose.", "unnamed.Composer", "unnamed.ContentBlock", "java.", "kotlin.", "kotlinx.")

/** A key for the first caller outside the stand-ins: its class, method and line. */
fun callSiteKey(): Int = StackWalker.getInstance().walk { frames ->
    frames.filter { f -> skipped.none { f.className.startsWith(it) } }.findFirst()
        .map { (it.className + "." + it.methodName + ":" + it.lineNumber).hashCode() }.orElse(0)
}

/** Runs body in a group keyed by the calling line. */
inline fun <T> composeGroup(body: (Composer) -> T): T {
    val composer = currentComposer
    composer.startGroup(callSiteKey())
    val result = body(composer)
    composer.endGroup()
    return result
}

@Suppress("UNCHECKED_CAST")
private fun <T> Composer.rememberIn(changed: Boolean, calculation: () -> T): T {
    val stored = rememberedValue()
    if (changed || stored === Composer.EMPTY) {
        val value = calculation()
        updateRememberedValue(value)
        return value
    }
    return stored as T
}

fun <T> remember(calculation: () -> T): T = composeGroup { it.rememberIn(false, calculation) }

fun <T> remember(key1: Any?, calculation: () -> T): T =
    composeGroup { it.rememberIn(it.changed(key1), calculation) }

fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T =
    composeGroup { it.rememberIn(it.changed(key1) or it.changed(key2), calculation) }

fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T =
    composeGroup { it.rememberIn(it.changed(key1) or it.changed(key2) or it.changed(key3), calculation) }

fun <T> remember(vararg keys: Any?, calculation: () -> T): T = composeGroup { composer ->
    var changed = false
    for (key in keys) changed = changed or composer.changed(key)
    composer.rememberIn(changed, calculation)
}

/** Composes block under a group of the given keys, so content keeps its state when reordered. */
fun <T> key(vararg keys: Any?, block: () -> T): T {
    val composer = currentComposer
    composer.startMovableGroup(callSiteKey(), keys.toList())
    val result = block()
    composer.endMovableGroup()
    return result
}

interface SnapshotMutationPolicy<T> {
    fun equivalent(a: T, b: T): Boolean
}

fun <T> structuralEqualityPolicy(): SnapshotMutationPolicy<T> = object : SnapshotMutationPolicy<T> {
    override fun equivalent(a: T, b: T) = a == b
}

fun <T> mutableStateOf(value: T, policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy()): MutableState<T> =
    MutableLiveState(value)

fun mutableIntStateOf(value: Int): MutableState<Int> = MutableLiveState(value)

fun mutableLongStateOf(value: Long): MutableState<Long> = MutableLiveState(value)

fun mutableFloatStateOf(value: Float): MutableState<Float> = MutableLiveState(value)

fun <T> mutableStateListOf(vararg elements: T): MutableList<T> = mutableListOf(*elements)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

/** A state whose value is calculation's answer at the time it is read. */
fun <T> derivedStateOf(calculation: () -> T): State<T> = object : State<T> {
    override fun getValue(): T = calculation()
}

fun <T> rememberUpdatedState(newValue: T): State<T> = composeGroup {
    val state = it.rememberIn(false) { mutableStateOf(newValue) }
    state.value = newValue
    state
}

/** A flow of block's answers: the first, then each new one after a state changes. */
fun <T> snapshotFlow(block: () -> T): Flow<T> = Composer.STATE_VERSION.map { block() }.distinctUntilChanged()

// ---- effects ----------------------------------------------------------------------------------

private class LaunchedEffectImpl(
    private val context: CoroutineContext,
    private val block: suspend CoroutineScope.() -> Unit,
) : RememberObserver {
    private var job: Job? = null

    override fun onRemembered() {
        job = CoroutineScope(context).launch(block = block)
    }

    override fun onForgotten() {
        job?.cancel()
        job = null
    }
}

private fun launchedEffect(keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) = composeGroup { composer ->
    var changed = false
    for (key in keys) changed = changed or composer.changed(key)
    composer.rememberIn(changed) { LaunchedEffectImpl(composer.parentContext, block) }
    Unit
}

/** Launches block on the main looper when it enters the composition, and again when a key changes. */
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(arrayOf(key1), block)

fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(arrayOf(key1, key2), block)

fun LaunchedEffect(key1: Any?, key2: Any?, key3: Any?, block: suspend CoroutineScope.() -> Unit) =
    launchedEffect(arrayOf(key1, key2, key3), block)

fun LaunchedEffect(vararg keys: Any?, block: suspend CoroutineScope.() -> Unit) = launchedEffect(keys, block)

interface DisposableEffectResult {
    fun dispose()
}

class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

private class DisposableEffectImpl(
    private val effect: DisposableEffectScope.() -> DisposableEffectResult,
) : RememberObserver {
    private var result: DisposableEffectResult? = null

    override fun onRemembered() {
        result = DisposableEffectScope().effect()
    }

    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

private fun disposableEffect(keys: Array<out Any?>, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    composeGroup { composer ->
        var changed = false
        for (key in keys) changed = changed or composer.changed(key)
        composer.rememberIn(changed) { DisposableEffectImpl(effect) }
        Unit
    }

/** Runs effect when it enters the composition (or a key changes); its onDispose runs when it leaves. */
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1), effect)

fun DisposableEffect(key1: Any?, key2: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(arrayOf(key1, key2), effect)

fun DisposableEffect(vararg keys: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) =
    disposableEffect(keys, effect)

/** Runs effect after each composition is applied. */
fun SideEffect(effect: () -> Unit) {
    currentComposer.recordSideEffect(effect)
}

private class RememberedScope(parent: CoroutineContext) : RememberObserver, CoroutineScope {
    override val coroutineContext: CoroutineContext = parent + Job(parent[Job])

    override fun onRemembered() {}

    override fun onForgotten() {
        cancel()
    }
}

/** A coroutine scope on the main looper, cancelled when the call leaves the composition. */
fun rememberCoroutineScope(): CoroutineScope = composeGroup { composer ->
    composer.rememberIn(false) { RememberedScope(composer.parentContext) }
}

fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

/** A state that follows the flow: it starts at initial and takes each value the flow emits. */
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> =
    composeGroup { composer ->
        val state = composer.rememberIn(false) { mutableStateOf(initial) }
        val flow = this
        launchedEffect(arrayOf(flow, context)) {
            if (context == EmptyCoroutineContext) {
                flow.collect { state.value = it }
            } else {
                withContext(context) { flow.collect { state.value = it } }
            }
        }
        state
    }

// ---- composition locals -----------------------------------------------------------------------

fun <T> compositionLocalOf(
    policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(),
    defaultFactory: () -> T,
): ProvidableCompositionLocal<T> = ProvidableCompositionLocal("local", defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal("local", defaultFactory)

/** Composes content with the given locals provided. */
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) = composeGroup { composer ->
    for (provided in values) composer.provide(provided.compositionLocal, provided.value)
    content()
}
