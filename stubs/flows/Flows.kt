// kotlinx.coroutines.flow types under the names the code uses.
package flows

typealias FlowSource = kotlinx.coroutines.flow.Flow<Any?>

typealias FlowSink = kotlinx.coroutines.flow.FlowCollector<Any?>

typealias MutableObservableState = kotlinx.coroutines.flow.MutableStateFlow<Any?>

typealias ObservableState = kotlinx.coroutines.flow.StateFlow<Any?>
