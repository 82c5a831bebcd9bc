package unnamed;

// Compose/library stand-in (ActionDispatcher kind 11): runs a text classification's own action (kind 18).
public final class ContextLambda implements kotlin.jvm.functions.Function0 {
    public final android.content.Context context;
    public final android.view.textclassifier.TextClassification classification;
    public final byte kind;

    public ContextLambda(android.content.Context context, android.view.textclassifier.TextClassification classification, byte kind) {
        this.context = context;
        this.classification = classification;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        android.view.View.OnClickListener listener = classification.getOnClickListener();
        if (listener != null) {
            listener.onClick(null);
        }
        return UnitValue.value;
    }
}
