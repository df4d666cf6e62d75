/*
 * Robolectric tests for OptionsExtensionCreator, which reads a
 * GoogleSignInOptionsExtensionParcelable from a SafeParcel, and for SignInCache, a static single
 * instance over the app's sign-in shared preferences.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void creatorReadsItsFieldsInAnyOrderAndSkipsUnknownOnes() {
        Bundle extras = new Bundle();
        extras.putString("scope", "email");
        Parcel parcel = Parcel.obtain();
        // finishObjectHeader later writes the object's length at the position returned here.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Fields go in out of id order, 3, 9, 2, 1, and id 9 is unknown to the reader.
        SafeParcelWriter.writeBundle(parcel, 3, extras, false);
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeInt(parcel, 2, 7);
        SafeParcelWriter.writeInt(parcel, 1, 1);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);

        GoogleSignInOptionsExtensionParcelable read =
                (GoogleSignInOptionsExtensionParcelable) new OptionsExtensionCreator().createFromParcel(parcel);

        assertEquals(1, read.versionCode);
        assertEquals(7, read.type);
        assertEquals("email", read.bundle.getString("scope"));
        // Reading stops at the object's end, so the unknown field was skipped, not left behind.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
        parcel.recycle();
    }

    @Test
    public void cacheIsOneInstanceOnTheApplicationPreferences() {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared so an instance from an earlier test is not returned.
        SignInCache.sInstance = null;

        SignInCache cache = SignInCache.getInstance(new ContextWrapper(app));
        // A wrapper and the application give the same instance.
        assertSame(cache, SignInCache.getInstance(app));
        cache.preferences.edit().putString("defaultGoogleSignInAccount", "id").commit();
        // Mode 0 is MODE_PRIVATE; the cache writes to this preferences file.
        assertEquals("id", app.getSharedPreferences("com.google.android.gms.signin", 0)
                .getString("defaultGoogleSignInAccount", null));
        // A null context throws even though an instance already exists.
        assertThrows(NullPointerException.class, () -> SignInCache.getInstance(null));
    }
}
