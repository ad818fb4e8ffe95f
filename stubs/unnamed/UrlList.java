package unnamed;

/** The UI library's vector under the second name that ServerProbe calls. */
class UrlList extends eh {
}
