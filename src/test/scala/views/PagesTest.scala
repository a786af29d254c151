/*
 * Runs the app in memory, requests the faq and footer pages through the router, and checks their
 * markup. It also checks that each asset those pages link to is served.
 */
package views

import org.junit.Assert._
import org.junit.Test
import play.api.test._
import play.api.test.Helpers._

class PagesTest {

  @Test def faqAndEveryAssetItLinksAnswer(): Unit = running(FakeApplication()) {
    val page = route(FakeRequest(GET, "/faq")).get
    assertEquals(OK, status(page))
    // The match stops at a quote, a hash or a closing bracket. The set collapses repeated links,
    // so four means four distinct asset paths.
    val assets = "/assets/[^\"#>]+".r.findAllIn(contentAsString(page)).toSet
    assertEquals(4, assets.size)
    for (asset <- assets) assertEquals(asset, OK, status(route(FakeRequest(GET, asset)).get))
  }

  @Test def footerShowsEachBuildLineOnlyWhenItIsSet(): Unit = running(FakeApplication()) {
    val props = Map("build.version" -> "1.2", "build.branch" -> "dev", "build.gitsha1" -> "abc123", "build.bamboo" -> "42")
    props.foreach { case (k, v) => sys.props(k) = v }
    // The properties are removed in the finally block, so the second request below and any later
    // test see none of them, even if rendering fails.
    val set = try contentAsString(route(FakeRequest(GET, "/footer")).get) finally props.keys.foreach(sys.props.remove)
    for (line <- Seq("version:1.2", "browse?at=dev\" target=\"_blank\">dev</a>", "browse?at=abc123\">abc123</a>", "GEOD-GLTG-42\" target=\"_blank\">42</a>"))
      assertTrue(set, set.contains(line))
    val unset = contentAsString(route(FakeRequest(GET, "/footer")).get)
    // With no build properties set, none of the build labels may appear.
    for (line <- Seq("version:", "branch:", "sha1:", "build:", "project.")) assertFalse(unset, unset.contains(line))
    for (img <- "assets/theme/images/[^\"]+".r.findAllIn(unset))
      assertEquals(img, OK, status(route(FakeRequest(GET, "/" + img)).get))
  }
}
