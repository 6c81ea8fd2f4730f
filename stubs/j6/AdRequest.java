// Stand-in for Google Mobile Ads' AdRequest under its public name.
package j6;

public class AdRequest extends e {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
