/*
 * Abstract signer type that adds nothing to BaseComponent.
 */
package unnamed;

public abstract class SignerBase extends BaseComponent {
}
