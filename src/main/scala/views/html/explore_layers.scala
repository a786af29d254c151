/*
 * Emits, as raw HTML, a browser-side template for one map layer's control row: a checkbox, an
 * optional collapsible legend and an opacity slider from 0 to 1 in steps of 0.05. It also emits a
 * selectAllCheck script that keeps the group's select-all box in step with its layers. format.raw
 * passes the <% %> blocks through unevaluated, so the browser-side engine fills group, id, title,
 * checked, opacity and the legend fields. Braces are written as separate raw pieces that join back
 * into the same text.
 */
package views.html

object explore_layers extends play.templates.BaseScalaTemplate[play.api.templates.HtmlFormat.Appendable,play.templates.Format[play.api.templates.HtmlFormat.Appendable]](play.api.templates.HtmlFormat) with play.api.templates.Template1[play.api.i18n.Lang,play.api.templates.HtmlFormat.Appendable] {

  /**
   * Returns the same markup on every call, since nothing in the body reads lang. When a layer box
   * is cleared, the emitted selectAllCheck unchecks the group's select-all box. It checks that box
   * again once every element carrying the group's class is checked. Setting .checked from script
   * fires no change event, so this cannot start selectAllLayers again.
   */
  def apply()(implicit lang: play.api.i18n.Lang):play.api.templates.HtmlFormat.Appendable = {
    _display_ {
      // group_id turns spaces into hyphens so it can serve as a class and a name: group "Land Use"
      // gives "Land-Use", and selectAllCheck then looks for id "layer-Land-Use-select-all". An
      // empty group_id matches no class, so the count loop does nothing.
      Seq[Any](format.raw("""

<%
    if (group) """),format.raw("""{"""),format.raw("""
        group_id = group.replace(/ /g, '-')
    """),format.raw("""}"""),format.raw(""" else """),format.raw("""{"""),format.raw("""
        group_id = ""
    """),format.raw("""}"""),format.raw("""
%>

<div class="layer-control">
    <label class="layer-radios">
    <input class ="layer-radio <%= group_id %>" type="checkbox" name="<%= group_id %>"
           id="layer-<%= id %>" value="<%= title %>" onchange="selectAllCheck(event)" <%= checked %> />
    <%= title %>
    </label>
    <div class="explore-layers-legend-div">
        <% if (showLayerLegend) """),format.raw("""{"""),format.raw(""" %>
            <% if (layerLegendStartOpen) """),format.raw("""{"""),format.raw(""" %>
                <details open class="explore-layers-legend-details">
            <% """),format.raw("""}"""),format.raw(""" else """),format.raw("""{"""),format.raw(""" %>
                <details class="explore-layers-legend-details">
            <% """),format.raw("""}"""),format.raw(""" %>
                <summary class="explore-layers-legend-title"> <%= layerLegendTitle %> </summary>
                <div class="explore-layers-legend-text">
                    <%= layerLegendContents %>
                    <% if(legend != null) """),format.raw("""{"""),format.raw("""%>
                        <img src="<%=legend%>" class="layer-legend">
                    <%"""),format.raw("""}"""),format.raw(""";%>
                </div>
            </details>
        <% """),format.raw("""}"""),format.raw(""" %>
    </div>
    <label class="selector">
        <input class ="layer-opacity" type="range" id="slider-<%= id %>" min="0" max="1" step="0.05" value="<%= opacity %>"/>
    </label>
</div>

<script>
    function selectAllCheck(event) """),format.raw("""{"""),format.raw("""
        var groupID = "layer-" + event.target.name + "-select-all";
        var layerChecked = event.target.checked;
        var groupCheckbox = document.getElementById(groupID);
        var groupLayers = document.getElementsByClassName(event.target.name);
        var numLayersChecked = 0;

        if (groupCheckbox) """),format.raw("""{"""),format.raw("""
            if (!layerChecked && groupCheckbox.checked) """),format.raw("""{"""),format.raw("""
                groupCheckbox.checked = false;
            """),format.raw("""}"""),format.raw("""

            for (var i = 0; i < groupLayers.length; i++) """),format.raw("""{"""),format.raw("""
                if (groupLayers[i].checked) """),format.raw("""{"""),format.raw("""
                    numLayersChecked += 1;
                """),format.raw("""}"""),format.raw("""
            """),format.raw("""}"""),format.raw("""

            if (groupCheckbox.checked === false && (numLayersChecked === groupLayers.length)) """),format.raw("""{"""),format.raw("""
                groupCheckbox.checked = true;
            """),format.raw("""}"""),format.raw("""
        """),format.raw("""}"""),format.raw("""
    """),format.raw("""}"""),format.raw("""
</script>
"""))}
  }

  /**
   * Template1 entry point; forwards to apply with lang passed explicitly.
   */
  def render(lang:play.api.i18n.Lang): play.api.templates.HtmlFormat.Appendable = apply()(lang)

  def f:(() => (play.api.i18n.Lang) => play.api.templates.HtmlFormat.Appendable) = () => (lang) => apply()(lang)

  def ref: this.type = this

}
