package com.welnora.allinuno;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.google.firebase.firestore.FirebaseFirestore;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The job tests' base: the Firestore replacement keeps its data across tests, so each test starts empty. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {

    @Before
    public void emptyStore() {
        FirebaseFirestore.getInstance().clearPersistence();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
