/*
 * Callable that returns the owner's integrationLogic.fenriRiaDatabase.get() each time it is
 * called; the default fetcher runs it at subscription.
 */
package app.dm20;

import java.util.concurrent.Callable;

public final class SettingsSupplier implements Callable {
	
	public final Dm20DefaultSettingsFetcher owner;
	
	public SettingsSupplier(Dm20DefaultSettingsFetcher owner) {
		this.owner = owner;
	}
	
	@Override
	public Object call() {
		Dm20SettingsBase fetcher = this.owner;
		return fetcher.integrationLogic.fenriRiaDatabase.get();
	}
	
}
