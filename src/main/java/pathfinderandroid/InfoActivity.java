/*
 * Shows the info layout, then sets the version view to the version_label string, one space and the
 * versionName the package manager reports for this app's own package.
 */
package pathfinderandroid;

import android.os.Bundle;
import android.widget.TextView;

import cz.belrolin.pathfinder.R;
import mono.android.Peer;

// About the app, with its version
public class InfoActivity extends Peer<skeleton.pathfinder.android.InfoActivity>
{
	public void OnCreate(Bundle bundle) throws Throwable
	{
		base("onCreate", bundle);
		Handle.setContentView(R.layout.info);
		String versionName = Handle.getPackageManager().getPackageInfo(Handle.getPackageName(), 0).versionName;
		((TextView) Handle.findViewById(R.id.version)).setText(Handle.getString(R.string.version_label) + " " + versionName);
	}
}
