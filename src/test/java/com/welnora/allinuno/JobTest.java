package com.welnora.allinuno;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.UserProfileChangeRequest;
import com.google.firebase.firestore.FirebaseFirestore;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The job tests' base: the Firestore replacement and the signed-in user keep their state across tests, so
 * each test starts from an empty store and the user as signed in.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    @Before
    public void emptyStore() {
        FirebaseFirestore.getInstance().clearPersistence();
        FirebaseAuth.getInstance().getCurrentUser().updateProfile(new UserProfileChangeRequest.Builder()
                .setDisplayName("Usuario").setPhotoUri(null).build());
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
