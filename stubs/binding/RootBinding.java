// androidx.viewbinding.ViewBinding under the name the recovered binding classes implement.
package binding;

import androidx.viewbinding.ViewBinding;

public interface RootBinding extends ViewBinding {
}
