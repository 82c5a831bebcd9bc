// AndroidX activity stand-in: an activity result (ActivityResult), its result code and data.
package unnamed;

import android.content.Intent;

public final class Result2 {
    public final int resultCode;
    public final Intent data;

    public Result2(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityResult{resultCode=" + resultCode + ", data=" + data + "}";
    }
}
