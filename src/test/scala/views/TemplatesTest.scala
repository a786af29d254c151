/*
 * Renders each client-side template the way a browser would, so the tests can check its HTML. The
 * Play app serves the raw template text. Rhino then loads underscore and two small model helpers,
 * and compiles the text with _.template. The compiled template runs on a JavaScript object literal
 * that each test writes as Scala text. Each render starts and stops its own fake application and
 * script context.
 */
package views

import java.io.InputStreamReader
import org.junit.Assert._
import org.junit.Test
import org.mozilla.javascript.{Context, ScriptableObject}
import play.api.test._
import play.api.test.Helpers._

/** Compiles each served client-side template with underscore, as the browser's app does. */
object Browser {
  // Models answer id and get(key); collections answer each, filter and length.
  val helpers = """
    function M(id, attrs) { return {id: id, get: function (k) { return attrs[k]; }}; }
    function C(xs) { return {each: function (f) { xs.forEach(f); }, filter: function (f) { return xs.filter(f); }, length: xs.length}; }
  """

  /**
   * Each call starts a fresh application and script scope, so nothing defined in one render leaks
   * into the next.
   */
  def render(path: String, data: String): String = running(FakeApplication()) {
    val text = contentAsString(route(FakeRequest(GET, path)).get)
    // Context.enter binds a Rhino context to the current thread. The exit in finally releases it
    // even when evaluation throws.
    val cx = Context.enter()
    try {
      val scope = cx.initStandardObjects()
      // Underscore is read from its webjar on the classpath, at the version fixed in this path.
      val underscore = getClass.getResourceAsStream("/META-INF/resources/webjars/underscorejs/1.8.3/underscore.js")
      cx.evaluateReader(scope, new InputStreamReader(underscore, "UTF-8"), "underscore.js", 1, null)
      cx.evaluateString(scope, helpers, "helpers", 1, null)
      // The template is passed as a property, not spliced into script source, so its quotes and
      // newlines need no escaping.
      ScriptableObject.putProperty(scope, "text", text)
      // The data literal is evaluated in this scope, so it can call M and C. Context.toString
      // turns the returned value into the HTML string.
      Context.toString(cx.evaluateString(scope, s"_.template(text)($data)", path, 1, null))
    } finally Context.exit()
  }
}

class TemplatesTest {
  import Browser.render

  @Test def glossaryListsAndDescribesEachTerm(): Unit = {
    // The triple-quoted Scala string keeps the doubled backslash, so JavaScript sees a literal
    // backslash followed by n. The check below expects this as two line breaks.
    val out = render("/templates/glossary", """{app: {collection: {glossary: C([
      M('load', {title: 'Load', description: 'Mass moved.\\nPer day.', descriptionSources: [{link: 'http://a.example', title: 'Survey'}]}),
      M('flow', {title: 'Flow', description: 'Water moved.'})])}}}""")
    for (s <- Seq("<li><a href=\"#load\">Load</a></li>", "<li><a href=\"#flow\">Flow</a></li>", "id=\"flow\">Flow</p>",
                  "Mass moved.<br /><br />Per day.", "<a href=\"http://a.example\" target=\"_blank\">Survey</a>"))
      assertTrue(out, out.contains(s))
    // Only load has descriptionSources, so exactly one source line is expected. Flow gets none.
    assertEquals(out, 1, "\\(Source:".r.findAllIn(out).size)
  }

  @Test def exploreCustomHidesExtraPillsBehindALinkToThem(): Unit = {
    val out = render("/templates/explore_custom", """{grouping: ['source', 'items'], showModal: true,
      model: {id: 'lake/north/bay', items: C([
        M('st1', {sensors: C(['a', 'b', 'c', 'd', 'e'].map(function (n) { return M(n, {name: n, color: 'red'}); }))}),
        M('st2', {sensors: C([M('f', {name: 'f'}), M('g', {name: 'g'})])})])},
      app: {config: {views: {home: {explore: {accordion: {hidePills: true, maxPillsCustom: 3}}}}}}}""")
    // The pattern must occur exactly twice, so the split yields the text before st1, then st1's
    // part, then st2's part.
    val Array(_, st1, st2) = out.split("item-st")
    // With maxPillsCustom 3 and five sensors, the first three pills come before the collapse area
    // and the other two sit inside it. That is also why the count below reads 2 more.
    val Array(shown, hidden) = st1.split("class=\"collapse area-content\"")
    assertEquals(3, "class=\"explore-pill\"".r.findAllIn(shown).size)
    assertEquals(2, "class=\"explore-pill\"".r.findAllIn(hidden).size)
    assertTrue(st1, st1.contains("(2 more sensors)"))
    val target = "href=\"#(area-content-[^\"]+)\"".r.findFirstMatchIn(st1).get.group(1)
    // The id is built from the model id with slashes turned to hyphens, then the item id, then
    // explore: lake/north/bay and st1 give area-content-lake-north-bay-st1-explore.
    assertEquals("area-content-lake-north-bay-st1-explore", target)
    assertTrue(st1, st1.contains("id=\"" + target + "\""))
    // St2 has two sensors, under the limit of three, so it gets no collapse area and no link.
    assertFalse(st2, st2.contains("area-content") || st2.contains("Show more"))
    assertTrue(out, out.contains("fill:#6D7B8D") && out.contains("<span class=\"data-nav2-text-title\">LAKE/NORTH/BAY</span>"))
    assertFalse(out, out.contains("#about-"))
  }

  @Test def exploreCustom4LevelsGivesEachEntryItsOwnAccordion(): Unit = {
    val out = render("/templates/explore_custom_4_levels", """{grouping: ['basin', 'lakes', 'stations', 'sensors'],
      model: {id: 'basin', title: 'Basin', lakes: C([
        M('North Lake', {title: 'North', stations: C([M('n1', {sensors: C([M('t', {name: 'Temp', color: 'red'}), M('p', {name: 'pH'})])})])}),
        M('south', {stations: C([M('s1', {title: 'South 1', sensors: C([M('d', {name: 'Depth'})])})])})])}}""")
    val hrefs = "href=\"#collapse-custom-([^\"]+)\"".r.findAllMatchIn(out).map(_.group(1)).toList
    // The space in North Lake becomes a hyphen. The entries keep their collection order.
    assertEquals(List("North-Lake", "south"), hrefs)
    // Each toggle link must point at an accordion with the same suffix, in the same order.
    assertEquals(hrefs, "id=\"collapse-custom-([^\"]+)\"".r.findAllMatchIn(out).map(_.group(1)).toList)
    for (s <- Seq("thirdLevel-n1", "thirdLevel-s1", "value=\"Temp\"", "value=\"pH\"", "value=\"Depth\"", "#about-North-Lake-modal"))
      assertTrue(out, out.contains(s))
    // Only the titled entry gets an about-modal link. South has no title.
    assertFalse(out, out.contains("#about-south-modal"))
  }

  @Test def exploreLayersRowFollowsItsGroupAndLegend(): Unit = {
    val full = render("/templates/explore_layers", """{group: 'Road Works', id: 7, title: 'Closures', checked: 'checked', opacity: 0.5,
      showLayerLegend: true, layerLegendStartOpen: true, layerLegendTitle: 'Key', layerLegendContents: 'Lines', legend: 'key.png'}""")
    // The expected strings match the template's output exactly, including the space before the
    // equals sign in the class attribute.
    for (s <- Seq("class =\"layer-radio Road-Works\"", "name=\"Road-Works\"", "id=\"layer-7\"", "checked />", "value=\"0.5\"",
                  "<details open", "<img src=\"key.png\""))
      assertTrue(full, full.contains(s))
    val bare = render("/templates/explore_layers", """{group: null, id: 8, title: 'Rivers', checked: '', opacity: 1,
      showLayerLegend: true, layerLegendStartOpen: false, layerLegendTitle: 'Key', layerLegendContents: '', legend: null}""")
    // A null group gives an empty name. A legend that starts closed has no open attribute, and a
    // null legend renders no image.
    assertTrue(bare, bare.contains("name=\"\"") && bare.contains("<details class="))
    assertFalse(bare, bare.contains("<img") || bare.contains("<details open"))
  }

  @Test def exploreLayersGroupsSelectAllIsTheBoxTheLayerRowLooksUp(): Unit = {
    val out = render("/templates/explore_layers_groups", "{group: 'Road Works'}")
    // The select-all box uses the same hyphenated group as the name on the layer row.
    assertTrue(out, out.contains("id=\"layer-Road-Works-select-all\"") && out.contains("value=\"Road-Works\""))
  }

  @Test def sourceModalsListVisibleParametersByCategory(): Unit = {
    val out = render("/templates/source_modals", """{app: {config: {parameters: {title: 'Parameters'}}, collection: {sources: C([
      M('A/B (x)', {description: 'About AB', moreinfo: {link: 'http://m.example', text: 'More'}, sop: {link: 'http://s.example'},
        parameters: C([M('t', {exploreView: 'visible', categories: [['Physical']], title: 'Temperature'}),
                       M('n', {exploreView: 'visible', categories: [['Chemical']], title: 'Nitrate'}),
                       M('h', {exploreView: 'hidden', categories: [['Physical']], title: 'Secret'}),
                       M('b', {exploreView: 'visible', categories: [''], title: 'Blank'})])}),
      M('cd', {description: 'About CD', sop: {link: 'http://sop.example', text: 'SOP'}})])}}}""")
    // Each of the slash, the space and both parentheses becomes a hyphen: A/B (x) gives A-B--x-,
    // then -modal is appended.
    for (s <- Seq("id=\"about-A-B--x--modal\"", "<strong>Physical</strong>", "<li>Temperature</li>", "<strong>Chemical</strong>",
                  "<li>Nitrate</li>", "href=\"http://m.example\"", "id=\"about-cd-modal\"", "href=\"http://sop.example\">SOP</a>"))
      assertTrue(out, out.contains(s))
    // Hidden parameters and blank categories are left out, and the first source's sop link, which
    // has no text, is not expected.
    for (s <- Seq("Secret", "Blank", "http://s.example")) assertFalse(out, out.contains(s))
  }

  @Test def timeSeriesModalOnePerCalculation(): Unit = {
    val out = render("/templates/time_series_modal", """{app: {config: {sources: {items: [
      {id: 's1', acronym: 'S1', calculation: {'time-series': 'TS calc', 'depth-profile': 'DP calc'}}, {id: 's2'}]}}}}""")
    for (s <- Seq("id=\"s1-time-series-modal\"", "<p>TS calc</p>", "id=\"s1-depth-profile-modal\"", "<p>DP calc</p>", "<h3>S1</h3>"))
      assertTrue(out, out.contains(s))
    // S2 has no calculation, so only s1's two modals render.
    assertEquals(out, 2, "class=\"modal ".r.findAllIn(out).size)
  }

  @Test def userAgreementShowsDisclaimerAndLinksToUrl(): Unit = {
    val out = render("/templates/user_agreement",
      "{app: {config: {disclaimer_head: 'Terms', disclaimer_text: 'Use with care'}}, url: 'http://d.example/data.csv'}")
    for (s <- Seq("<h3 id=\"userAgreement\">Terms</h3>", "<p>Use with care</p>", "<a href=\"http://d.example/data.csv\""))
      assertTrue(out, out.contains(s))
  }
}
