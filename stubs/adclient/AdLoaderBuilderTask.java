// The Mobile Ads SDK's builder-making task under a readable invented name (create makes an AdLoaderBuilder).
package adclient;

import android.content.Context;

public class AdLoaderBuilderTask extends p6.h_2 {
    public AdLoaderBuilderTask(AdClientFactory clientFactory, Context context, String adUnitId,
                               adinternal.AdapterCreator adapterCreator) {
        super(clientFactory, context, adUnitId, adapterCreator);
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilder(context, adUnitId);
    }
}
