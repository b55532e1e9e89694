/*
 * Takes the first path from a CompressBuilder and compresses it on RxJava's computation scheduler,
 * handing results back on the Android main thread. This happens only when the file exists and
 * either its extension is a supported image format or no listener is set. Rejected input is
 * reported to the builder's listener right away as a NullPointerException. The listener is copied
 * into the callback field only once work is scheduled, and the subscriber reads that field when
 * results arrive, so replacing callback before delivery redirects them.
 */
package com.brivitro.explocker;

import android.text.TextUtils;

import com.lib.imageCompress.CompressBuilder;
import com.lib.imageCompress.bean.CompressResultBean;

import java.io.File;
import java.util.List;
import java.util.concurrent.Executor;

import android.os.Handler;
import android.os.Looper;

import rx.Observable;
import rx.Subscriber;

import rx.schedulers.Schedulers;

public class ImageCompressor {

	/**
	 * Posts each Runnable to the main looper; wrapped by Schedulers.from, it makes observeOn
	 * deliver on the UI thread.
	 */
	private static final Executor MAIN_THREAD = new Executor() {
		private final Handler handler = new Handler(Looper.getMainLooper());

		@Override
		public void execute(Runnable command) {
			handler.post(command);
		}
	};

	public CompressListener callback = null;
	public CompressBuilder builder;
	
	public ImageCompressor(CompressBuilder builder){
		this.builder = builder;
	}
	
	public void compress(){
		Observable<CompressResultBean> observable = null;
		if (builder != null){
			List<String> pathList = builder.pathList;
			CompressListener listener = builder.listener;
			if (pathList != null && pathList.size() != 0) {
				// Only the first path is examined here; any further entries in the list are not
				// checked by this method.
				String photoPath = pathList.get(0);
				boolean fileExists;
				// Any exception raised while building or probing the File counts as a missing
				// file.
				try {
					File file = new File(photoPath);
					fileExists = file.exists();
				} catch (Exception e) {
					fileExists = false;
				}
				
				boolean imageIsSupported = false;
				if (fileExists) {
					String fileType = "";
			        if(TextUtils.isEmpty(photoPath)){
			        	imageIsSupported = false;
			        }
			        else{
			            // Takes the text after the last dot and lower-cases it for the lookup, so
			            // "/a/b.JPG" gives "jpg"; with no dot, lastIndexOf is -1, so the whole
			            // path is taken.
			            fileType = photoPath.substring(photoPath.lastIndexOf(".") + 1, photoPath.length());
			            imageIsSupported = ImageFormats.formats.contains(fileType.toLowerCase());
			        }
				} 
				
				// Without a listener the format check is skipped, so an existing file of any
				// extension is still compressed.
				if (fileExists && (imageIsSupported || listener == null)){
					File file = new File(photoPath);
					CompressTask task = new CompressTask(builder);
					// compressed on the computation scheduler, results delivered on the main thread
					observable = Observable.create(new ImageCompressCall(task, file))
							.subscribeOn(Schedulers.computation())
							.observeOn(Schedulers.from(MAIN_THREAD));
				}
				else if (listener != null){
					listener.onError(new NullPointerException("image file cannot be null"));
				}
			}
			else if (listener != null){
				listener.onError(new NullPointerException("image file cannot be null"));
			}
		}
		
		if (observable != null){
			if (builder != null){
				callback = builder.listener;
			}
			
			Subscriber<CompressResultBean> subscriber = new Subscriber<CompressResultBean>() {
	            @Override
	            public void onCompleted() {
	            }
	
	            @Override
	            public void onError(Throwable e) {
	            	CompressListener callback = ImageCompressor.this.callback;
	            	if (callback != null){
	            		callback.onError(e);
	            	}
	            }
	
	            @Override
	            public void onNext(CompressResultBean result) {
	            	if (result != null){
	            		CompressListener callback = ImageCompressor.this.callback;
		    			if (callback != null){
		    				// Results with status zero or below are dropped silently; only a
		    				// positive status reaches onSuccess.
		    				if (result.getStatus() > 0){
		    					callback.onSuccess(result);
		    				}
		    			}
	            	}
	            }
        	};
        	
			// Subscribing starts the work; nothing is compressed before this call.
			observable.subscribe(subscriber);
		}
	}
}
