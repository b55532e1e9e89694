/*
 * Runs one save request and reports to the owner's handler through message codes. It sends 1 when
 * the save starts, 0 with the saved File on success, and 2 with the IOException on failure.
 */
package com.brivitro.explocker;

import android.content.Context;
import android.os.Handler;

import java.io.File;
import java.io.IOException;

public class FileWriteTask implements Runnable {

    public final FileSaver owner;
    public final Context context;
    public final FileSaveRequest request;

    public FileWriteTask(FileSaver owner, Context context, FileSaveRequest request) {
        this.owner = owner;
        this.context = context;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            Handler handler = owner.handler;
            // The start message is sent before saving, so the handler always sees it before the
            // result or error.
            handler.sendMessage(handler.obtainMessage(1));
            File result = FileSaver.saveToFile(owner, context, request);
            Handler resultHandler = owner.handler;
            resultHandler.sendMessage(resultHandler.obtainMessage(0, result));
        } catch (IOException ex) {
            Handler handler = owner.handler;
            handler.sendMessage(handler.obtainMessage(2, ex));
        }
    }
}
