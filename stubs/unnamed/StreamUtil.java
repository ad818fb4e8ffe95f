package unnamed;

/** The UI library's util under the second name that ServerProbe calls. */
class StreamUtil extends ad {
}
