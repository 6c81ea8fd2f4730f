package symbols;

/** A stand-in for kotlinx.coroutines' internal Symbol: a named marker object. */
public final class NamedSymbol {
    public final String symbol;

    public NamedSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
