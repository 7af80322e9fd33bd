/*
 * Background job for WorkManager that does no work beyond logging a debug line and always reports
 * success.
 */
package com.welnora.allinuno;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class MyWorker extends Worker {
    private static final String TAG = "MyWorker";

    public MyWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public ListenableWorker.Result doWork() {
        // Returning success tells WorkManager the run finished, so it is not retried.
        Log.d(TAG, "Performing long running task in scheduled job");
        // Indicar que el trabajo fue exitoso
        return ListenableWorker.Result.success();
    }
}
