// Stand-in for Crashlytics' breadcrumb receiver: keeps the handlers registered with it.
package q7;

import java.util.ArrayList;
import java.util.List;

public class BreadcrumbReceiver {
    public final List<fa.BreadcrumbHandler> handlers = new ArrayList<>();

    public void registerHandler(fa.BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
