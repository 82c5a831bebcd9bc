/*
 * One-argument callback whose mode byte, set at construction, selects one of three behaviors on
 * the stored target, each returning ak4.a. Mode 0 treats the argument as a Throwable and the
 * target as a ChatSession; mode 1 treats them as a v41 scope and a pq1 layer; any other mode
 * cancels the target as an me2.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateLambda extends n72 implements Function1 {
    public final byte mode;
    public final Object target;

    public StateLambda(Object obj, byte b) {
        super(1);
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        ak4 unit = ak4.a;
        Object obj2 = this.target;
        // Each mode is a separate callback sharing this class.
        switch (b) {
            case 0:
                Throwable th = (Throwable) obj;
                ChatSession chatSession = (ChatSession) obj2;
                s74 lazyClient = chatSession.lazyClient;
                // A null throwable skips the error report, but the client check below still runs.
                if (th != null) {
                    chatSession.channel.send(new RemoteError(th));
                }
                // close runs only when a() on the lazy holder returns true.
                if (lazyClient.a()) {
                    ((ClientDispatcher) lazyClient.getValue()).close();
                }
                return unit;
            case 1:
                v41 scope = (v41) obj;
                pq1 layer = (pq1) obj2;
                wd clip = layer.l;
                // The clipped path needs n and A both true and a non-null clip; if any one is
                // missing, the layer draws without clipping.
                if (!layer.n || !layer.A || clip == null) {
                    layer.c(scope);
                } else {
                    pk context = scope.C();
                    long saved = context.E();
                    context.z().m();
                    // The finally block runs j() and the restore with the saved value even if c
                    // throws, keeping m() and j() paired.
                    try {
                        ((pk) ((dj3) context.Y).Y).z().s(clip);
                        layer.c(scope);
                    } finally {
                        context.z().j();
                        com.dranenor.app.R(saved);
                    }
                }
                return unit;
            // Any mode other than 0 or 1 lands here.
            default:
                ((me2) obj2).cancel(false);
                return unit;
        }
    }
}
