package androidx.lifecycle;

/** androidx.lifecycle.MutableLiveData under the name the code builds: j is setValue. */
public class z_2<T> extends MutableLiveData<T> {
    public void j(T value) {
        setValue(value);
    }
}
