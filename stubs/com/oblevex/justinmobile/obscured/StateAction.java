// Stand-in for the SDK's obscured state-machine action.
package com.oblevex.justinmobile.obscured;

public interface StateAction<C> {

	void execute(C context) throws Exception;
}
