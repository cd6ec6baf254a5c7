/*
 * A signed-in user's public profile, cached by profile caching and carried in its broadcast.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class UserProfile implements Parcelable {

    /**
     * Reads in the same order writeToParcel writes: five strings, then the link Uri, then the
     * picture Uri. If one side's order changes and the other's does not, every field after the
     * change is misread.
     */
    public static final Creator<UserProfile> CREATOR = new Creator<UserProfile>() {
        @Override
        public UserProfile createFromParcel(Parcel in) {
            return new UserProfile(in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
                    in.readParcelable(Uri.class.getClassLoader(), Uri.class), in.readParcelable(Uri.class.getClassLoader(), Uri.class));
        }

        @Override
        public UserProfile[] newArray(int size) {
            return new UserProfile[size];
        }
    };

    public final String id;
    public final String firstName;
    public final String middleName;
    public final String lastName;
    public final String name;
    public final Uri linkUri;
    public final Uri pictureUri;

    public UserProfile(String id, String firstName, String middleName, String lastName, String name, Uri linkUri, Uri pictureUri) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
        this.linkUri = linkUri;
        this.pictureUri = pictureUri;
    }

    /**
     * Equal only to another UserProfile whose seven fields all match. Objects.equals counts two
     * nulls as equal, so profiles with the same missing names still compare equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UserProfile)) {
            return false;
        }
        UserProfile profile = (UserProfile) other;
        return Objects.equals(id, profile.id) && Objects.equals(firstName, profile.firstName)
                && Objects.equals(middleName, profile.middleName) && Objects.equals(lastName, profile.lastName)
                && Objects.equals(name, profile.name) && Objects.equals(linkUri, profile.linkUri)
                && Objects.equals(pictureUri, profile.pictureUri);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, so equal profiles get equal hashes,
        // as HashMap and HashSet require.
        return Objects.hash(id, firstName, middleName, lastName, name, linkUri, pictureUri);
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no file descriptors.
        return 0;
    }

    /**
     * The write order must stay in step with createFromParcel. flags are passed on to both Uri
     * writes.
     */
    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(firstName);
        out.writeString(middleName);
        out.writeString(lastName);
        out.writeString(name);
        out.writeParcelable(linkUri, flags);
        out.writeParcelable(pictureUri, flags);
    }
}
