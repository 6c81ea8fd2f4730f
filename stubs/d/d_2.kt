// androidx.activity's ActivityResultContracts.StartActivityForResult under the name the code builds.
package d

typealias d_2 = androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
