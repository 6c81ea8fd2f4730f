/*
 * Declares the two services, an activity launcher and a bucket source, that AppServices supplies.
 */
package app.picker;

import app.source.BucketSource;
import launcher.ActivityLauncher;

public interface AppServicesProvider {
    ActivityLauncher getActivityLauncher();

    BucketSource getBucketSource();

}
