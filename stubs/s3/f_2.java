// Stand-in for the Play Services object helper, under the name wearable/ uses.
package s3;

import java.util.Objects;

public final class f_2 {
    private f_2() {
    }

    /** Equality that takes null on either side. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
