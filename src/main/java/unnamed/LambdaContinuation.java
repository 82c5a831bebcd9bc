/*
 * Stores the arity given at construction for getArity; toString renders through LambdaRenderer
 * while no completion is set, and otherwise uses the inherited text.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Base for suspend lambdas with a fixed arity.
 */
public abstract class LambdaContinuation extends ContinuationImpl implements ArityFunction {
	private final int arity;

	public LambdaContinuation(int arity, Continuation continuation) {
		super(continuation);
		this.arity = arity;
	}

	@Override
	public int getArity() {
		return arity;
	}

	@Override
	public String toString() {
		if (getCompletion() == null) return LambdaRenderer.render(this);
		return super.toString();
	}
}
