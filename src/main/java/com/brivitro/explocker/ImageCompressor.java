package com.brivitro.explocker;

import android.text.TextUtils;

import com.lib.imageCompress.CompressBuilder;
import com.lib.imageCompress.bean.CompressResultBean;

import java.io.File;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import rx.schedulers.Schedulers;

public class ImageCompressor {

	public CompressListener callback = null;
	public CompressBuilder builder;
	
	public ImageCompressor(CompressBuilder builder){
		this.builder = builder;
	}
	
	/**
	 * Compresses only the first path in the builder's list. Work runs on the computation scheduler
	 * and results arrive on the main thread, so this returns before compression ends.
	 */
	public void compress(){
		Observable<CompressResultBean> observable = null;
		if (builder != null){
			List<String> pathList = builder.pathList;
			CompressListener listener = builder.listener;
			if (pathList != null && (pathList.size() != 0 || listener == null)) {
				String photoPath = pathList.get(0);
				boolean fileExists;
				try {
					// Any exception here, such as a null path, counts as a missing file.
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
			            // The type is the text after the last dot, for example "a/b.JPG" gives
			            // "jpg" once lowercased. With no dot the whole path is taken as the type.
			            fileType = photoPath.substring(photoPath.lastIndexOf(".") + 1, photoPath.length());
			            imageIsSupported = ImageFormats.formats.contains(fileType.toLowerCase());
			        }
				} 
				
				// Without a listener, an existing file is compressed even if its type is not
				// listed.
				if (fileExists && (imageIsSupported || listener == null)){
					File file = new File(photoPath);
					CompressTask task = new CompressTask(builder);
					Observable created = Observable.create(new ImageCompressCall(task, file));

					// subscribe on the computation scheduler
					Scheduler computation = Schedulers.computation();
					Observable subscribed;
					if (created instanceof ScalarSynchronousObservable) {
						subscribed = ((ScalarSynchronousObservable) created).scalarScheduleOn(computation);
					} else {
						subscribed = Observable.create(new OperatorSubscribeOn<>(created, computation));
					}

					// lazily create the shared scheduler holder
					AtomicReference<AndroidSchedulers> reference;
					AndroidSchedulers schedulers;
					// Only one AndroidSchedulers is ever published. A thread that loses the
					// compareAndSet rereads the reference and uses the winner's instance.
					do {
						reference = AndroidSchedulers.INSTANCE;
						schedulers = reference.get();
						if (schedulers != null) {
							break;
						}
						schedulers = new AndroidSchedulers();
					} while (!reference.compareAndSet(null, schedulers));

					// observe on the main thread
					Scheduler mainThread = schedulers.mainThreadScheduler;
					int bufferSize = RxRingBuffer.SIZE;
					if (subscribed instanceof ScalarSynchronousObservable) {
						observable = ((ScalarSynchronousObservable) subscribed).scalarScheduleOn(mainThread);
					} else {
						// false means an error is delivered without waiting for queued items. At
						// most RxRingBuffer.SIZE items are buffered.
						OperatorObserveOn observeOn = new OperatorObserveOn<>(mainThread, false, bufferSize);
						observable = Observable.create(new OnSubscribeLift<>(subscribed.onSubscribe, observeOn));
					}
				}
				else{
					listener.onError(new NullPointerException("image file cannot be null"));
				}
			}
			else{
				listener.onError(new NullPointerException("image file cannot be null"));
			}
		}
		
		if (observable != null){
			if (builder != null){
				// The callback is read again when each result arrives, so replacing it later
				// changes who is notified.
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
		    				// Only a positive status counts as success. Null results and other
		    				// statuses are dropped without calling onError.
		    				if (result.getStatus() > 0){
		    					callback.onSuccess(result);
		    				}
		    			}
	            	}
	            }
        	};
        	
			// subscribe, wrapping the subscriber and routing failures through the hooks
			if (observable.onSubscribe == null) {
				throw new IllegalStateException("onSubscribe function can not be null.");
			}
			// SafeSubscriber allows at most one terminal event and ignores calls after it.
			if (!(subscriber instanceof SafeSubscriber)) {
				subscriber = new SafeSubscriber<>(subscriber);
			}
			try {
				Action1 onSubscribe = observable.onSubscribe;
				Func2 startHook = RxJavaHooks.onObservableStart;
				(startHook != null ? (Observable.OnSubscribe) startHook.call(observable, onSubscribe) : onSubscribe).call(subscriber);
				Func1<Subscription, Subscription> returnHook = RxJavaHooks.onObservableReturn;
				if (returnHook != null) {
					returnHook.call(subscriber);
				}
			} catch (Throwable e) {
				// Fatal errors are rethrown at once, never routed to onError.
				ExceptionUtil.throwIfFatal(e);
				// An unsubscribed subscriber cannot take the error, so it goes to the global hook.
				if (subscriber.subscriptions.unsubscribed) {
					RxJavaHooks.onError(RxJavaHooks.onObservableError(e));
				} else {
					try {
						subscriber.onError(RxJavaHooks.onObservableError(e));
					} catch (Throwable e1) {
						ExceptionUtil.throwIfFatal(e1);
						// onError itself failed. Both errors are wrapped and thrown to the caller
						// of compress.
						OnErrorFailedException failure = new OnErrorFailedException(StringUtil.builderOf("Error occurred attempting to subscribe [").append(e.getMessage())
								.append("] and then again while trying to pass to onError.").toString(), e1);
						RxJavaHooks.onObservableError(failure);
						throw failure;
					}
				}
			}
		}
	}
}
