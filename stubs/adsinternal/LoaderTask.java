// Stand-in for a Mobile Ads SDK loader task (type only).
package adsinternal;

public class LoaderTask {
    public LoaderTask(VideoAdLoader loader, int kind) {
    }
}
