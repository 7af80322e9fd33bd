/*
 * Static one-line wrappers that build or call Android platform APIs: a job content-URI trigger, a
 * web tracing config builder, ViewPager2 styleable attribute saving, and a typed
 * foreground-service start; the wrappers with parameters pass them through unchanged.
 */
package androidx.tracing;

import android.app.Notification;
import android.app.job.JobInfo;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.AttributeSet;
import android.webkit.TracingConfig;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.foreground.SystemForegroundService;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static JobInfo.TriggerContentUri m(Uri uri, int i) {
        return new JobInfo.TriggerContentUri(uri, i);
    }

    public static TracingConfig.Builder m() {
        return new TracingConfig.Builder();
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void m_2() {
    }

    public static void m(ViewPager2 viewPager2, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray, int i, int i2) {
        viewPager2.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, i, i2);
    }

    public static void m(SystemForegroundService systemForegroundService, int i, Notification notification, int i2) {
        // The final int is the foreground service type argument of the three-argument
        // startForeground.
        systemForegroundService.startForeground(i, notification, i2);
    }
}
