package viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * The Create PDF screen's view model; the screen keeps its state itself.
 */
public final class CreatePdfViewModel extends ViewModel {
}
