/*
 * Holds the outcome of a reader task: a value, an optional message, an error and a status that
 * starts as CORRECT.
 */
package com.oblevex.justinmobile.obscured;

public class TaskResult<T> {


	public enum ResultStatus{
		CANCELLED,
		CORRECT,
		ERROROCCURRED
	}


	private ResultStatus status = ResultStatus.CORRECT;
	private String message;
	private ReaderException error;
	private T value;

	public TaskResult(){
	}


	public ResultStatus getStatus() {
		return status;
	}



	public void setStatus(ResultStatus status) {
		this.status = status;
	}



	public String getMessage() {
		return message;
	}



	public void setMessage(String message) {
		this.message = message;
	}



	/**
	 * Only fatal errors count, so a non-fatal error still sets status ERROROCCURRED but leaves
	 * this false.
	 */
	public boolean hasError() {
		return this.error != null && this.error.isFatal();
	}



	public ReaderException getError() {
		return error;
	}



	public void setError(ReaderException error) {
		this.error = error;
		this.setStatus(ResultStatus.ERROROCCURRED);
	}



	public T getValue() {
		return value;
	}



	public void setValue(T value) {
		this.value = value;
	}



}
