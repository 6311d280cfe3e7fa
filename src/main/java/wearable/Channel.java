/*
 * Identifies a channel by token, node id and path, all three required to be non-empty, and
 * implements both public Channel interfaces so it can be passed where either is expected. Equality
 * compares all three strings, while the hash uses only the token. It writes itself as a
 * safe-parcel record with ids 2 to 4, which ChannelCreator reads back, and toString shortens long
 * tokens for display.
 */
package wearable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Channel extends AbstractSafeParcelable implements com.google.android.gms.wearable.Channel,
        com.google.android.gms.wearable.ChannelClient.Channel {
    public static final Parcelable.Creator<Channel> CREATOR = new ChannelCreator();
    private final String token;
    private final String nodeId;
    private final String path;

    public Channel(String token, String nodeId, String path) {
        // checkNotEmpty rejects null or empty strings, so a parcel missing any of the three fields
        // fails inside ChannelCreator.
        this.token = Preconditions.checkNotEmpty(token);
        this.nodeId = Preconditions.checkNotEmpty(nodeId);
        this.path = Preconditions.checkNotEmpty(path);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof Channel)) {
            return false;
        }
        Channel channel = (Channel)object;
        return this.token.equals(channel.token) && Objects.equal(channel.nodeId, this.nodeId) && Objects.equal(channel.path, this.path);
    }

    /**
     * Hashing on the token alone stays consistent with equals, because equal channels always share
     * a token.
     */
    public final int hashCode() {
        return this.token.hashCode();
    }

    public final String toString() {
        String nodeIdText;
        int tokenLength;
        char[] chars = this.token.toCharArray();
        int charSum = 0;
        // The sum runs over the untrimmed token, so leading or trailing spaces change it, while
        // the displayed ends come from the trimmed text.
        for (char c : chars) {
            charSum += c;
        }
        // Long tokens are shortened to their ends plus the char sum.
        String tokenText = this.token.trim();
        int trimmedLength = tokenText.length();
        // Example: a 30-char trimmed token prints its first 10 chars, "...", its last 10 chars,
        // "::" and the sum. Tokens of 25 chars or fewer print unchanged.
        if (trimmedLength > 25) {
            String head = tokenText.substring(0, 10);
            String tail = tokenText.substring(trimmedLength - 10, trimmedLength);
            int headLength = String.valueOf(head).length();
            int tailLength = String.valueOf(tail).length();
            tokenText = new StringBuilder(headLength + 16 + tailLength).append(head).append("...").append(tail).append("::").append(charSum).toString();
        }
        nodeIdText = this.nodeId;
        String pathText = this.path;
        tokenLength = String.valueOf(tokenText).length();
        int nodeIdLength = String.valueOf(nodeIdText).length();
        int pathLength = String.valueOf(pathText).length();
        // 31 is the combined length of the fixed literals (14 + 9 + 7 + 1), so the builder is
        // sized to the exact result.
        return new StringBuilder(tokenLength + 31 + nodeIdLength + pathLength).append("Channel{token=").append(tokenText).append(", nodeId=").append(nodeIdText).append(", path=").append(pathText).append("}").toString();
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.token, false);
        SafeParcelWriter.writeString(parcel, 3, this.nodeId, false);
        SafeParcelWriter.writeString(parcel, 4, this.path, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
