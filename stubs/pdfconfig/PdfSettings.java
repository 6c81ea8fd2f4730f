// Stand-in for the image picker's base config (not served here): what the camera module is given.
package pdfconfig;

import java.io.Serializable;

public abstract class PdfSettings implements Serializable {
}
