/*
 * Base for background reader jobs: the worker thread connects the ConnectionReader if needed and
 * then calls the subclass's readData, and the result is passed back on the UI thread to
 * deliverResult. A missing reader, a failed connection, cancellation and exceptions are all
 * recorded in the shared TaskResult rather than thrown.
 */
package com.oblevex.justinmobile.obscured;

import android.app.Activity;
import android.os.AsyncTask;

import java.io.IOException;

//using AsyncTask
@SuppressWarnings({"unchecked", "deprecation"})
public abstract class AsyncReaderTask<T> extends AsyncTask implements TaskExecutor<T>{

	protected enum MessageKind {
		FRAME,
		INFO,
		ERROR
	};

	protected enum RequestMode {
		NONE,
		INPUT,
		OUTPUT,
	}


	protected Activity activity;
	protected ConnectionReader reader;

	protected ReaderCallback callback;
	protected TaskCanceller canceller;
	// Shared by the background steps and onCancelled, which both set its status.
	protected TaskResult<T> result = new TaskResult<T>();

	protected String errorMessage;


	/**
	 * Deliver Result
	 * @param result
	 */
	protected void deliverResult(final TaskResult<T> result) {
		//empty
	}

	@Override
	public abstract TaskResult<T> readData();


	public AsyncReaderTask(ConnectionReader reader, Activity activity){
		this(reader,activity,null);
	}

	public AsyncReaderTask(ConnectionReader reader, Activity activity,ReaderCallback callback){
		this.callback = callback;
		this.reader = reader;
		this.activity = activity;
		this.canceller = new TaskCanceller();

	}

	@Override
	protected Object doInBackground(Object[] params) {
		return runInBackground((ReaderCallback[]) params);
	}

	protected TaskResult<T> runInBackground(final ReaderCallback ...callback){
		try{

			if(this.reader == null){
				this.result.setError(new ReaderException("Reader is null"));
				return this.result;
			}

			if (this.isCancelled()){
				this.result.setStatus(TaskResult.ResultStatus.CANCELLED);
				return this.result;
			}

			// A failed connect is ignored here because the isConnected check below turns it into a
			// "Connection error!" result.
			if(!this.reader.isConnected()){
				try{
					this.reader.connect();
				}catch(IOException e){
				}
			}

			if(!this.reader.isConnected()){
				this.result.setError(new ReaderException("Connection error!"));
				return result;
			}

			// Checked a second time so that a cancel arriving during connect skips readData.
			if (this.isCancelled()){
				this.result.setStatus(TaskResult.ResultStatus.CANCELLED);
				return result;
			}

			return readData();
		} catch(Exception e){
			// Any exception from the connection steps or readData becomes an error result that
			// keeps only its message.
			result.setError(new ReaderException(e.getMessage()));
		}
		return result;
	}


	@Override
	protected void onPostExecute(Object result){
		handleResult((TaskResult<T>)result);
	}

	protected void handleResult(final TaskResult<T> result){
		deliverResult(result);		
	}


	// Marks both the canceller and the result, so work that checks either one sees the cancel.
	@Override
	protected void onCancelled() {
		this.canceller.cancel();
		this.result.setStatus(TaskResult.ResultStatus.CANCELLED);
		super.onCancelled();
	}

	public void reportProgress(int percent){
		this.publishProgress(new ProgressUpdate[]{new ProgressUpdate(percent)});	
	}

	public void reportProgress(int percent,String newMessage){
		this.publishProgress(new ProgressUpdate[]{new ProgressUpdate(percent, newMessage)});	
	}

	public Activity getActivity(){
		return this.activity;
	}



	@Override
	protected void onPreExecute() {
	}

	// A kind-only message uses RequestMode.NONE and a mode-only message uses MessageKind.FRAME;
	// both go to the three-argument form, which is empty here.
	protected void showMessage(final String msg,final MessageKind messageKind){
		this.showMessage(msg, messageKind, RequestMode.NONE);
	}
	protected void showMessage(final String msg,final RequestMode requestMode){
		this.showMessage(msg, MessageKind.FRAME, requestMode);
	}

	protected void showMessage(final String msg,final MessageKind messageKind,final RequestMode requestMode){
		//empty
	}
}
