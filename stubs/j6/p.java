// Stand-in for Google Mobile Ads' VideoController (j6.p); a holds the controller a native ad hands over.
package j6;

public class p {
    public Object controller;

    public void a(Object videoController) {
        this.controller = videoController;
    }
}
