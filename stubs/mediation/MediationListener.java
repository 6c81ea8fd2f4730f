// Stand-in for a Mobile Ads mediation listener type (type only).
package mediation;

public interface MediationListener {
}
