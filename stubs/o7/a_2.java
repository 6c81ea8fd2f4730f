// IObjectWrapper of play-services-basement under its shrunk name (o7.a_2).
package o7;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface a_2 extends IObjectWrapper {
}
