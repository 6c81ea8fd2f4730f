// Google Mobile Ads' MediaContent under its readable invented name.
package adsdk;

public interface MediaContentHandle extends j6.l_2 {
}
