/*
 * The second screen of the PDF-creation navigation flow: it inflates a layout holding one button,
 * and a tap navigates back to the first destination through the navigation action. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.welmelor.reader.pdf.office.ui.create_pdf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welmelor.reader.pdf.office.R
import app.ui.binding.ConstraintButtonBinding
import views.setClickListener

/**
 * A simple [Fragment] subclass as the second destination in the navigation.
 */
class CreatePdfStep2 : Fragment() {

    /**
     * This is nulled in onDestroyView so the fragment does not hold the destroyed view hierarchy,
     * and any access outside that window throws.
     */
    var binding: ConstraintButtonBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = ConstraintButtonBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // onViewCreated runs after onCreateView, so the binding is set by this point.
        binding!!.buttonSecond.setClickListener {
            NavHostFragment.findNavController(this@CreatePdfStep2).navigate(R.id.action_SecondFragment_to_FirstFragment)
        }
    }
}
