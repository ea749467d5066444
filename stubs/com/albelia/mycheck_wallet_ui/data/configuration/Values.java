// Stand-in for the wallet UI's configuration data (com.albelia.mycheck_wallet_ui.data.configuration.Values): the UI's
// values (none of its members is read).
package com.albelia.mycheck_wallet_ui.data.configuration;

public class Values {
}
