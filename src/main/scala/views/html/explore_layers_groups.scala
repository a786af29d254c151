/*
 * Emits, as raw HTML, a browser-side template for a collapsible group of map layers with a Select
 * All checkbox, plus the selectAllLayers script that drives it. The <% %> tags pass through
 * unevaluated for the browser-side engine to fill group. The lang parameter is never read.
 */
package views.html

object explore_layers_groups extends play.templates.BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.api.templates.Template1[play.api.i18n.Lang,play.api.templates.HtmlFormat.Appendable] {

  def apply()(implicit lang: play.api.i18n.Lang):play.api.templates.HtmlFormat.Appendable = {
    _display_ {
      // The box gets id layer-<group_id>-select-all, the id explore_layers looks up, and value
      // group_id, which selectAllLayers uses as the class of the group's layer boxes. It calls
      // click() rather than setting .checked so each toggled layer fires its own change handler.
      // Only boxes whose state differs get clicked: checking the group with two of five layers on
      // clicks the other three.
      Seq[Any](format.raw("""

<% group_id = group.replace(/ /g, '-') %>

<div class="layers_group layer-control-group">
    <details class="explore-layers-group">
        <summary> <%= group %> </summary>
        <div id="explore-layers-group-<%= group_id %>" class="layers_group_items">
            <div class="layer-control">
                <label class="layer-radios layers-group-select-all">
                    <input class ="layer-radio" type="checkbox" name="layerRadios"
                           id="layer-<%= group_id %>-select-all"
                           value="<%= group_id %>"
                           onchange="selectAllLayers(event)"
                    />
                    Select All
                </label>
            </div>
        </div>
    </details>
</div>

<script>
    function selectAllLayers(event) """),format.raw("""{"""),format.raw("""
        var groupChecked = event.target.checked;
        var groupLayers = document.getElementsByClassName(event.target.value);

        for (var i = 0; i < groupLayers.length; i++) """),format.raw("""{"""),format.raw("""
            if (groupChecked) """),format.raw("""{"""),format.raw("""
                if (!groupLayers[i].checked) """),format.raw("""{"""),format.raw("""
                    groupLayers[i].click();
                """),format.raw("""}"""),format.raw("""
            """),format.raw("""}"""),format.raw(""" else """),format.raw("""{"""),format.raw("""
                if (groupLayers[i].checked) """),format.raw("""{"""),format.raw("""
                    groupLayers[i].click();
                """),format.raw("""}"""),format.raw("""
            """),format.raw("""}"""),format.raw("""
        """),format.raw("""}"""),format.raw("""
    """),format.raw("""}"""),format.raw("""
</script>"""))}
  }

  /**
   * Template1 entry point; forwards to apply with lang passed explicitly.
   */
  def render(lang:play.api.i18n.Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)

  def f:(() => (play.api.i18n.Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)

  def ref: this.type = this

}
