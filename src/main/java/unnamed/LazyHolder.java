/*
 * Holds a Companion and a lazy instance built by ValueFactory in PUBLICATION mode.
 */
package unnamed;

import kotlin.Lazy;

public abstract class LazyHolder {
	public static final LazyHolderCompanion Companion = new LazyHolderCompanion();
	public static final Lazy instance = LazyUtils.lazy(LazyMode.PUBLICATION,
			new ValueFactory((byte) 19));

}
