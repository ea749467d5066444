// Stand-in for the SDK's obscured task interface (a task that reads data from a reader).
package com.oblevex.justinmobile.obscured;

public interface TaskExecutor<T> {

	TaskResult<T> readData();
}
