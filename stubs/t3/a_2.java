// Stand-in for the Play Services safe-parcelable base class, under the name wearable/ uses.
package t3;

import android.os.Parcelable;

public abstract class a_2 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
